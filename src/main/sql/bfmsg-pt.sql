-- Portuguese categories and messages (BfDatabasePt). cat holds the English category name the screen
-- selects by; top50_pt lists the top messages.
-- Built into the asset "bfmsg-pt" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `message_pt`;
DROP TABLE IF EXISTS `category_pt`;
DROP TABLE IF EXISTS `top50_pt`;
CREATE TABLE `message_pt` (`favorite` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `cat_trans` TEXT NOT NULL, `cat` TEXT NOT NULL, `pg_url` TEXT NOT NULL, `image` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `category_pt` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
CREATE TABLE `top50_pt` (`id` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
INSERT INTO `message_pt` VALUES(0, 1, 'Bom dia, meu amor. Tenha um dia maravilhoso.', 'Bom dia', 'Good Morning', '', 0);
INSERT INTO `message_pt` VALUES(0, 2, 'Acordar pensando em você me faz sorrir.', 'Bom dia', 'Good Morning', '', 0);
INSERT INTO `message_pt` VALUES(0, 3, 'O sol nasceu, e o meu amor por você também.', 'Bom dia', 'Good Morning', '', 0);
INSERT INTO `message_pt` VALUES(0, 4, 'Bom dia! Mal posso esperar para te ver hoje.', 'Bom dia', 'Good Morning', '', 0);
INSERT INTO `message_pt` VALUES(0, 5, 'Cada manhã com você é um presente.', 'Bom dia', 'Good Morning', '', 0);
INSERT INTO `message_pt` VALUES(0, 6, 'Sinto sua falta mais do que as palavras podem dizer.', 'Saudades', 'Missing You', '', 0);
INSERT INTO `message_pt` VALUES(0, 7, 'As horas são longas sem você.', 'Saudades', 'Missing You', '', 0);
INSERT INTO `message_pt` VALUES(0, 8, 'Volte logo, meu coração está esperando.', 'Saudades', 'Missing You', '', 0);
INSERT INTO `message_pt` VALUES(0, 9, 'Sinto falta da sua voz e do seu sorriso.', 'Saudades', 'Missing You', '', 0);
INSERT INTO `message_pt` VALUES(0, 10, 'A distância não importa quando penso em você.', 'Saudades', 'Missing You', '', 0);
INSERT INTO `category_pt` VALUES(0, 'Mensagens em destaque', 'Top Messages');
INSERT INTO `category_pt` VALUES(5, 'Nome no bolo', 'Name On Cake');
INSERT INTO `category_pt` VALUES(1, 'Bom dia', 'Good Morning');
INSERT INTO `category_pt` VALUES(2, 'Saudades', 'Missing You');
INSERT INTO `top50_pt` VALUES(1, 1);
INSERT INTO `top50_pt` VALUES(2, 2);
INSERT INTO `top50_pt` VALUES(3, 3);
INSERT INTO `top50_pt` VALUES(4, 6);
INSERT INTO `top50_pt` VALUES(5, 7);
PRAGMA user_version = 2;
COMMIT;
